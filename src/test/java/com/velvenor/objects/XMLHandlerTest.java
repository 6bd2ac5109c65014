/*
 * Parses a two-chapter book with the JDK's SAX parser into XMLHandler and checks that the chapter
 * list keeps document order.
 */
package com.velvenor.objects;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;

public class XMLHandlerTest {

	@Test
	public void readsEachChapterOfABookInOrder() throws Exception {
		// " One " must come back trimmed to "One", the upper-case TITLE tag must still count as a
		// title, and "Sec" plus the CDATA "ond" must join into "Second".
		String book = "<book><chapter><title> One </title><img>g0</img><content>First</content></chapter>"
				+ "<chapter><TITLE>Two</TITLE><img>g1</img><content>Sec<![CDATA[ond]]></content></chapter></book>";
		XMLHandler handler = new XMLHandler();
		SAXParserFactory.newInstance().newSAXParser().parse(new ByteArrayInputStream(book.getBytes("UTF-8")), handler);

		ArrayList<Chapter> chapters = handler.getChapterList();
		assertEquals(2, chapters.size());
		assertEquals("One", chapters.get(0).getTitle());
		assertEquals("g0", chapters.get(0).getImgName());
		assertEquals("First", chapters.get(0).getContent());
		assertEquals("Two", chapters.get(1).getTitle());
		assertEquals("g1", chapters.get(1).getImgName());
		assertEquals("Second", chapters.get(1).getContent());
	}
}
