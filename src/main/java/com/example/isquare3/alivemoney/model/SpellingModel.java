package com.example.isquare3.alivemoney.model;

/**
 * A spelling question: the question text is the spelling pattern.
 */
public class SpellingModel extends Question {

    public SpellingModel() {
    }

    public SpellingModel(String spelling, String optA, String optB, String optC, String answer) {
        super(spelling, optA, optB, optC, answer);
    }

    /**
     * Same field as getQuestion, so setting either changes both.
     */
    public String getSpelling() {
        return getQuestion();
    }

    public void setSpelling(String spelling) {
        setQuestion(spelling);
    }
}
