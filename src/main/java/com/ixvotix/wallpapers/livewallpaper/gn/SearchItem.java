/*
 * Holds three strings for one image: a thumbnail URL, a full-size image URL and an id, each with a
 * getter and a setter.
 */
package com.ixvotix.wallpapers.livewallpaper.gn;

public class SearchItem {
	String primaryImageUrl;
	String fullImageUrl;
	String id;

	public String getPrimaryImageUrl() {
		return primaryImageUrl;
	}

	public void setPrimaryImageUrl(String primaryImageUrl) {
		this.primaryImageUrl = primaryImageUrl;
	}

	public String getFullImageUrl() {
		return fullImageUrl;
	}

	public void setFullImageUrl(String fullImageUrl) {
		this.fullImageUrl = fullImageUrl;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
