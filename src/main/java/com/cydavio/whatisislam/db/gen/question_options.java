/*
 * Plain entity for a QUESTION_OPTIONS row, read and written by question_optionsDao, that links one
 * option text to its question by question_id. All fields are nullable wrappers.
 */
package com.cydavio.whatisislam.db.gen;

/**
 * Entity holding one answer option of the question question_id; is_correct is 1 for the right one.
 */
public class question_options {

    private Long id;
    private String option;
    /**
     * A NULL IS_CORRECT column reads back as null, so unboxing it to int throws
     * NullPointerException.
     */
    private Integer is_correct;
    /**
     * Holds the id of a QUESTIONS row as a plain value; it is not loaded as an object.
     */
    private Long question_id;

    public question_options(Long id, String option, Integer is_correct, Long question_id) {
        this.id = id;
        this.option = option;
        this.is_correct = is_correct;
        this.question_id = question_id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public Integer getIs_correct() {
        return is_correct;
    }

    public void setIs_correct(Integer is_correct) {
        this.is_correct = is_correct;
    }

    public Long getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(Long question_id) {
        this.question_id = question_id;
    }

}
