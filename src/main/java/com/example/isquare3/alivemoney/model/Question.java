/*
 * Holds one three-option question with its answer and an id; the tests compare the answer string
 * with the option texts, so it is expected to equal one of them exactly.
 */
package com.example.isquare3.alivemoney.model;

public class Question {

    private int id;
    private String question, optA, optB, optC, answer;

    /**
     * The no-argument form leaves every string null and id 0 until the setters fill them.
     */
    public Question() {
    }

    /**
     * Leaves id at 0; SpellingModel passes its spelling pattern through here as the question text.
     */
    public Question(String question, String optA, String optB, String optC, String answer) {
        this.question = question;
        this.optA = optA;
        this.optB = optB;
        this.optC = optC;
        this.answer = answer;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getOptA() {
        return optA;
    }

    public void setOptA(String optA) {
        this.optA = optA;
    }

    public String getOptB() {
        return optB;
    }

    public void setOptB(String optB) {
        this.optB = optB;
    }

    public String getOptC() {
        return optC;
    }

    public void setOptC(String optC) {
        this.optC = optC;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
