/*
 * Declares an empty utility class with no members in the payment package.
 */
package com.jc.ydqd.pay;

public class PayUtils {
}
