/*
 * Holds an answer's string id, its text and an int charge state as a mutable bean; the only
 * constructor takes all three values.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

public class AnswerBo implements BaseEntity {
	private String id;
	private int chargeState;
	private String answerContent;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getChargeState() {
		return chargeState;
	}

	public void setChargeState(int chargeState) {
		this.chargeState = chargeState;
	}

	public String getAnswerContent() {
		return answerContent;
	}

	public void setAnswerContent(String answerContent) {
		this.answerContent = answerContent;
	}

	/**
	 * The argument order differs from the field order, with content before charge state, so
	 * positional calls must follow this signature.
	 */
	public AnswerBo(String id, String answerContent, int chargeState) {
		this.id = id;
		this.chargeState = chargeState;
		this.answerContent = answerContent;
	}
}
