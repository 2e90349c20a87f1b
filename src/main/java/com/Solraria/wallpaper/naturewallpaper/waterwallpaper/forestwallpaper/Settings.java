/*
 * Plain holder of public string and long fields, with no methods or logic of its own.
 */
package com.Solraria.wallpaper.naturewallpaper.waterwallpaper.forestwallpaper;

public class Settings
{
	/**
	 * These string fields start as null until assigned.
	 */
	public String childs,kandan11,kandan12,kandan21,kandan22,kandan31,kandan32,kandan41,kandan42;
	public String navigate,university,politics;
	/**
	 * These long fields start at zero.
	 */
	public long madam,gauge; public long nripesh,tails; public long subodh;
}
