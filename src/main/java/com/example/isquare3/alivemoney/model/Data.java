/*
 * Plain holder of a type label and its total, both kept as unparsed strings with a getter and
 * setter each.
 */
package com.example.isquare3.alivemoney.model;

public class Data {

    private String type, total;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
