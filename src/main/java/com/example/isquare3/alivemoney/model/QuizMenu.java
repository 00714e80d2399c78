package com.example.isquare3.alivemoney.model;

/**
 * Holds one quiz menu entry as a mutable bean: an int image value, a menu name and a total-earning
 * text.
 */
public class QuizMenu {

    int image;
    private String quizeMenu,totalEarning;

    /**
     * The image comes first among the arguments, but the field order in the class differs.
     */
    public QuizMenu(int image, String quizeMenu, String totalEarning){

        this.quizeMenu=quizeMenu;
        this.totalEarning=totalEarning;
        this.image=image;
    }

    public String getQuizeMenu() {
        return quizeMenu;
    }

    public void setQuizeMenu(String quizeMenu) {
        this.quizeMenu = quizeMenu;
    }

    public String getTotalEarning() {
        return totalEarning;
    }

    public void setTotalEarning(String totalEarning) {
        this.totalEarning = totalEarning;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
