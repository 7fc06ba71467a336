/*
 * Event holding an answer title and description behind plain getters and setters. Both fields
 * start null, and the setters store any value unchecked.
 */
package com.telnoren.platform.event;

public class FaqPersonInfoUpdateEvent {

   private String answerDescription ;
   private String answerTitle;

    public String getAnswerDescription() {
        return answerDescription;
    }

    public void setAnswerDescription(String answerDescription) {
        this.answerDescription = answerDescription;
    }

    public String getAnswerTitle() {
        return answerTitle;
    }

    public void setAnswerTitle(String answerTitle) {
        this.answerTitle = answerTitle;
    }
}
