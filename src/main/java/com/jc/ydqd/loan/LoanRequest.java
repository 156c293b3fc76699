/*
 * Holds the query for the paged order list. Callers fill it through setters and it goes out as the
 * request body, so every field, set or not, is part of what is sent. The int fields stay 0 when
 * never set, while condition and orderType are boxed so they can stay null. Only pageIndex,
 * sortTime and sortAmount can be read back.
 */
package com.jc.ydqd.loan;

/**
 * Params of 1012 (order list). Null fields go out as JSON null: a keyword search sends no condition.
 */
public class LoanRequest {
    /**
     * Search text; it stays null when no keyword search is made, so it goes out as null.
     */
    private String keyword;
    /**
     * Boxed so it can stay null, which is what a keyword search sends.
     */
    private Integer condition;
    private int sourceType;
    /**
     * ListActivity starts it at 1 and sets it back to 1 before each new keyword search.
     */
    private int pageIndex;
    private int pageSize;
    private int type;
    private String userId;
    private String provinceCode;
    private String province;
    private String cityCode;
    private String city;
    private String sortTime;
    private String sortAmount;
    /**
     * Boxed so an unset category goes out as null rather than 0.
     */
    private Integer orderType;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setCondition(Integer condition) {
        this.condition = condition;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getSortTime() {
        return sortTime;
    }

    public void setSortTime(String sortTime) {
        this.sortTime = sortTime;
    }

    public String getSortAmount() {
        return sortAmount;
    }

    public void setSortAmount(String sortAmount) {
        this.sortAmount = sortAmount;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }
}
