package com.example.isquare3.alivemoney.utils;

/**
 * The String fields here are mutable statics shared across screens.
 */
public class Constants {

    /**
     * Ends with a slash, so endpoint names are appended directly.
     */
    public static final String BASE_URL = "http://www.server.example/alivemoney/api/";

    // SharedPreferences key of the user's mobile number
    public static final String USER_MOBILE = "user_mobile";

    // told to the user when a wallet credit fails
    public static final String CREDIT_FAILED = "Points not credited. Check your connection and try again.";

    public static String check1, check2, check3, check4, check5;

    // tic-tac-toe levels played today ("isPlayed") and the points won at each
    public static String easy = "", normal = "", hard = "", impossible = "";
    /**
     * These stay 0 until set, while the level strings start empty rather than null.
     */
    public static int easyPoint, normalPoint, hardPoint, impossiblePoint;
}
