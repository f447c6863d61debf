/*
 * XStream mapping for a reply whose only content is the integer in intMessageT.
 */
package com.android.custom.priceinfo.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("model.ReturnRoot")
public class MessageResult {
	@XStreamAlias("intMessageT")
	private int reponse;

	public int getReponse() {
		return reponse;
	}

	public void setReponse(int reponse) {
		this.reponse = reponse;
	}
	
}
