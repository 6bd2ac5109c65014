/*
 * Builds a Chapter list from XML during SAX parsing: a book tag starts the list, a chapter tag
 * starts a chapter, closing title, img and content tags store the gathered text in that chapter,
 * and a closing chapter tag appends it to the list.
 */
package com.velvenor.objects;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class XMLHandler extends DefaultHandler {

	/**
	 * True from a start tag to the next end tag, so text after a closing tag is not gathered.
	 */
	boolean currentElement = false;
	String currentValue = "";
		
	String title;
	String content;
	String img;
		
	// Chapter list
	ArrayList<Chapter> chapterList;
	Chapter chapter;
	
	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}
	
	public ArrayList<Chapter> getChapterList() {
		return chapterList;
	}

	
	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		currentElement = true;
		if (qName.equals("book")) {
			chapterList = new ArrayList<Chapter>();
		}  else if (qName.equals("chapter")) {
			chapter = new Chapter();
		} 

	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		currentElement = false;
		
		if (qName.equalsIgnoreCase("title")) {
			title = currentValue.trim();
			chapter.setTitle(title);
		} else if (qName.equalsIgnoreCase("img")) {
			img = currentValue.trim();
			chapter.setImgName(img);
		} else if (qName.equalsIgnoreCase("content")) {
			content = currentValue.trim();
			chapter.setContent(content);
		} else if (qName.equalsIgnoreCase("chapter")) {
			chapterList.add(chapter);
		} 
		
		// Cleared so the next element starts with empty text.
		currentValue = "";

	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		if (currentElement) {
			// A parser may deliver one element's text in several calls, so the pieces are joined.
			currentValue = currentValue + new String(ch, start, length);
		}
	}
	

}
