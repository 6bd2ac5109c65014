/*
 * Plain mutable holder for one chapter's title, image name and content text; each field stays null
 * until its setter runs, and setters accept any value.
 */
package com.velvenor.objects;

/**
 * One chapter of a book, as XMLHandler reads it.
 */
public class Chapter {

	private String title;
	private String imgName;
	private String content;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getImgName() {
		return imgName;
	}

	public void setImgName(String imgName) {
		this.imgName = imgName;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
