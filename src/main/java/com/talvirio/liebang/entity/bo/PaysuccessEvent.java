/*
 * Empty marker object: it has no fields, so only its type carries meaning.
 */
package com.talvirio.liebang.entity.bo;

public class PaysuccessEvent {
    public PaysuccessEvent(){

    }
}
