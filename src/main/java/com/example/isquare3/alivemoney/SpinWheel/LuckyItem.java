/*
 * Plain holder for one wheel segment's label, icon resource and colour.
 */
package com.example.isquare3.alivemoney.SpinWheel;

public class LuckyItem {

    public String text;
    public int icon;
    public int color;

}
