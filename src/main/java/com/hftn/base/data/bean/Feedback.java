/*
 * Request body for the feedback endpoint; the public field names are the keys of the JSON that is
 * sent.
 */
package com.hftn.base.data.bean;

/** A feedback message with the user's contact. */
public class Feedback {
    public String content;
    public String contact;
    public String phone;

    public Feedback(String content, String contact, String phone) {
        this.content = content;
        this.contact = contact;
        this.phone = phone;
    }
}
