package com.Solraria.wallpaper.naturewallpaper.waterwallpaper.forestwallpaper;

/**
 * The remote record: its stamp and the settings it carries. Firebase and Gson read and write it.
 */
public class Record
{
	public long desktops;
	public Settings surprising;
}
