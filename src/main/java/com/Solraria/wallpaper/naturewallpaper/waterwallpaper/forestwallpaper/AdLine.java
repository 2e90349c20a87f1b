package com.Solraria.wallpaper.naturewallpaper.waterwallpaper.forestwallpaper;

/**
 * Parses one ad string of the record. Its fields are separated by commas, in this order:
 * network,key,pre-ad time,daily show cap,daily click cap,skip,every,max
 * An absent or empty field reads "" or 0, so "" gives caps of 0 and no ad is tried.
 */
public class AdLine
{
	public String network,key;
	public long waitMillis,showCap,clickCap,skip,every,max;

	public AdLine(String line)
	{
		String[] parts=line.split(",");
		network=part(parts,0); key=part(parts,1);
		waitMillis=number(parts,2); showCap=number(parts,3); clickCap=number(parts,4);
		skip=number(parts,5); every=number(parts,6); max=number(parts,7);
	}

	private static String part(String[] parts,int i)
	{
		return i<parts.length ? parts[i].trim() : "";
	}

	private static long number(String[] parts,int i)
	{
		String s=part(parts,i);
		return s.isEmpty() ? 0L : Long.parseLong(s);
	}
}
