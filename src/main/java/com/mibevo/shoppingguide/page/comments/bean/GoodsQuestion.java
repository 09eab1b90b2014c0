/*
 * Read-only holder for one question and its answer text; it has getters only.
 */
package com.mibevo.shoppingguide.page.comments.bean;

/**
 * 商品问答：问题与官方回答
 */
public class GoodsQuestion {
    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
