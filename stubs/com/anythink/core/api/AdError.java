// Stand-in for the TopOn SDK (com.anythink): the error handed to failure callbacks.
package com.anythink.core.api;

public class AdError {
	private final String sDesc;

	public AdError(String desc) {
		sDesc = desc;
	}

	@Override
	public String toString() {
		return "AdError: " + sDesc;
	}
}
