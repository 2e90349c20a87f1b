package com.Solraria.wallpaper.naturewallpaper.waterwallpaper.forestwallpaper;

/**
 * The remote record: its stamp and the settings it carries. Firebase and Gson read and write it.
 */
public class sujan
{
	public long desktops;
	public jasapal surprising;
}
