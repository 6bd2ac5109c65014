/*
 * Holds fixed category labels, icon names and, for each category, a list of HTML page file names;
 * getContent turns a category index into that category's page list, so index 0 of Cat pairs with
 * Cat1, index 1 with Cat2, and so on.
 */
package com.velvenor.objects;

public class Data {


public static String[] Cat = {"Initiating","Kissing Techniques","Having Your First Kiss","Kissing After Date","Non-Romantic Kissing"};
	public static String[] CatIcon = {"g0","g1","g2","g3","g4"};
	
	public static String [] Cat1={"a0.html","a1.html","a2.html","a3.html","a4.html"};
	public static String [] Cat2={"b1.html", "b2.html", "b3.html", "b4.html", 
			"b5.html", "b6.html", "b7.html", "b8.html", "b9.html","b10.html"};
	public static String [] Cat3={"c0.html", "c1.html"};
	public static String [] Cat4={"d0.html", "d1.html", "d2.html", "d3.html", "d4.html",
		"d5.html"};
	public static String [] Cat5={"e0.html", "e1.html", "e2.html"};
	
	public static String[] getContent(int position)
	{
		String []currentcontent =null;

		switch (position) {
		case 0:
			currentcontent = Cat1;
			break;
		case 1:
			currentcontent = Cat2;
			break;
		case 2:
			currentcontent = Cat3;
			break;
		case 3:
			currentcontent= Cat4;
			break;
		case 4:
			currentcontent= Cat5;
			break;
		// Any index outside 0 to 4 returns null.
		default:
			break;
		}

		return currentcontent;
	}
	
	
}
