/*
 * Read-only holder for a goods comment response, filled only through its fields. It carries a list
 * of keywords, each with a word and its count, and a list of comments with nickname, content and
 * date.
 */
package com.dtk.lib_base.entity;

import java.util.List;

/**
 * 商品评论：关键词（带条数）与评论列表
 */
public class GoodsDCommentsResponse {

    private List<Keyword> keywords;
    private List<Comment> comments;

    public List<Keyword> getKeywords() {
        return keywords;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public static class Keyword {
        private String word;
        private int count;

        public String getWord() {
            return word;
        }

        public int getCount() {
            return count;
        }
    }

    public static class Comment {
        private String nick;
        private String content;
        /**
         * The date is kept as raw text and is not parsed here.
         */
        private String date;

        public String getNick() {
            return nick;
        }

        public String getContent() {
            return content;
        }

        public String getDate() {
            return date;
        }
    }
}
