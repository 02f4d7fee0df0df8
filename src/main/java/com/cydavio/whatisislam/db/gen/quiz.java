/*
 * Plain entity object for a quiz row: an id, the quiz text and a score, with getters and setters.
 * Fields are boxed, so each may be null; the one-argument constructor leaves quiz and score null.
 */
package com.cydavio.whatisislam.db.gen;

/**
 * Entity holding a quiz and its score.
 */
public class quiz {

    private Long id;
    private String quiz;
    private Integer score;

    public quiz() {
    }

    public quiz(Long id) {
        this.id = id;
    }

    public quiz(Long id, String quiz, Integer score) {
        this.id = id;
        this.quiz = quiz;
        this.score = score;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getQuiz() {
        return quiz;
    }

    public void setQuiz(String quiz) {
        this.quiz = quiz;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

}
