package com.Solraria.wallpaper.naturewallpaper.waterwallpaper.forestwallpaper;

/**
 * Parses one ad string of the record. Its fields are separated by commas, in this order:
 * network,key,pre-ad time,daily show cap,daily click cap,delivers,every,max
 * An absent or empty field reads "" or 0, so "" gives caps of 0 and no ad is tried.
 */
public class umanand
{
	public String christ,stretched;
	public long solder,skeletal,pursuing,approached,fitness,reinforce;

	public umanand(String line)
	{
		String[] parts=line.split(",");
		christ=part(parts,0); stretched=part(parts,1);
		solder=number(parts,2); skeletal=number(parts,3); pursuing=number(parts,4);
		approached=number(parts,5); fitness=number(parts,6); reinforce=number(parts,7);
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
