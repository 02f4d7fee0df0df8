/*
 * Plain entity for a QUESTIONS row that ties a question text to its quiz through quiz_id, read and
 * written by questionsDao. All three fields are nullable wrappers, so NULL columns arrive as null.
 */
package com.cydavio.whatisislam.db.gen;

/**
 * Entity holding a question of the quiz quiz_id.
 */
public class questions {

    private Long id;
    private String question;
    /**
     * Holds the _id of a QUIZ row as a plain number; nothing here loads the quiz itself.
     */
    private Long quiz_id;

    public questions(Long id, String question, Long quiz_id) {
        this.id = id;
        this.question = question;
        this.quiz_id = quiz_id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public Long getQuiz_id() {
        return quiz_id;
    }

    public void setQuiz_id(Long quiz_id) {
        this.quiz_id = quiz_id;
    }

}
