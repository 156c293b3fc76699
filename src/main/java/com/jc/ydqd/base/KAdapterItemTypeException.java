package com.jc.ydqd.base;

/**
 * Thrown when a row type reaches KAdapter's ruleType; the message states that limit.
 */
class KAdapterItemTypeException extends RuntimeException {
    public KAdapterItemTypeException(int ruleType) {
        super("type值不能超过ruleType : " + ruleType);
    }
}
