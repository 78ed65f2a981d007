/*
 * Static helpers that move dates between the string forms "yyyy-MM-dd", "dd-MMM-yyyy" and
 * "yyyy-MM-dd HH:mm:ss", and count the days between two dates. Other helpers shift a date by a
 * number of days, split a time-of-day gap into days, hours and minutes, and test a date against
 * today. No state is shared: every method builds its own SimpleDateFormat, so calls are
 * independent. Most failures come back as a fallback value (the input itself, null, 0 or false)
 * and no exception reaches the caller.
 */
package com.dalsafen.checkdatausage.Operations.Util;

import android.annotation.SuppressLint;
import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

@SuppressLint("SimpleDateFormat")
public class DateUtill {

	public static String GetDateNewFormat(String dateStr){
		
		// Neither formatter is given a Locale, so the "MMM" month abbreviation follows the
		// device's default locale; in English "2013-10-25" becomes "25-Oct-2013".
		DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
		  DateFormat outputFormat = new SimpleDateFormat("dd-MMM-yyyy");
		  // unparseable input is returned unchanged
		  String str = dateStr;
		try {
			str = outputFormat.format(inputFormat.parse(dateStr));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		  return str;
		
	}
	
    public static String parseDatetoDBField(Date date){
    	
    	SimpleDateFormat dateFormat= new SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH);
        String dbDateStr= dateFormat.format(date);
        return dbDateStr;
    }

	/**
	 * Splits a "dd-MMM-yyyy" string into {day, month, year}; "25-Oct-2013" gives {25, 10, 2013}.
	 * Fewer than three dash-separated parts throws ArrayIndexOutOfBoundsException, and a
	 * non-numeric day or year throws NumberFormatException.
	 */
	public static int[] GetlongDateArray(String longOutDate){
		
		int[] longDateArray= new int[3];
		String[] dateArray= longOutDate.split("-");
		longDateArray[0]= Integer.parseInt(dateArray[0]);
		longDateArray[2]= Integer.parseInt(dateArray[2]);
		
		// The month is matched by substring against English abbreviations only; any other text,
		// such as a localized name, leaves -1 in slot 1.
		String month= dateArray[1];
		if(month.contains("Jan")){
			longDateArray[1]= 1;	
		}
		else if(month.contains("Feb")){
			longDateArray[1]= 2;
		}
		else if(month.contains("Mar")){
			longDateArray[1]= 3;
		}
		else if(month.contains("Apr")){
			longDateArray[1]= 4;
		}
		else if(month.contains("May")){
			longDateArray[1]= 5;
		}
		else if(month.contains("Jun")){
			longDateArray[1]= 6;
		}
		else if(month.contains("Jul")){
			longDateArray[1]= 7;
		}
		else if(month.contains("Aug")){
			longDateArray[1]= 8;
		}
		else if(month.contains("Sep")){
			longDateArray[1]= 9;
		}
		else if(month.contains("Oct")){
			longDateArray[1]= 10;
		}
		else if(month.contains("Nov")){
			longDateArray[1]= 11;
		}
		else if(month.contains("Dec")){
			longDateArray[1]= 12;
		}
		else{
			longDateArray[1]= -1;
		}
			
		return longDateArray;
		
		
	}

    public static String getDateTime() {
    	  String strDateFormat = "yyyy-MM-dd";
    	  DateFormat dateFormat = new SimpleDateFormat(strDateFormat);
    	  // Today's date in the default time zone, with the time of day dropped.
    	  String formattedDate= dateFormat.format(new Date());
    	  return formattedDate;
    	}
    
    public static String getCurrentDateTime() {
  	  
	    // Formats the current moment as "dd-MMM-yyyy HH:mm" and also echoes it to standard output.
	    Date destDate = new Date(System.currentTimeMillis());
	    
	    SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy HH:mm");
	    String output = format.format(destDate);
	    System.out.println("Converted String: " + output);
	    
	    return output;
  	}
    
	public static Date getDateObject() {
    	  
	    Date destDate = new Date();
	    
	    return destDate;
  	}
    
    /**
     * Counts days inclusively between two "dd-MMM-yyyy" dates: "01-Oct-2013" to "03-Oct-2013" is 2
     * days apart plus 1, giving 3, and the same date gives 1. An end one day before the start
     * gives 0, the same value returned when either string fails to parse.
     */
    public static long GetDaysbetwwenDates(String startDate, String endDate){
    	
    	long daysbetwwenDates= 0;
    	 SimpleDateFormat myFormat = new SimpleDateFormat("dd-MMM-yyyy");

    	try {
    	    Date date1 = myFormat.parse(startDate);
    	    Date date2 = myFormat.parse(endDate);
    	    long diff = date2.getTime() - date1.getTime();
    	    // Rounded to whole days, so a 23- or 25-hour day at a daylight-saving change counts once.
    	    daysbetwwenDates= Math.round(diff / (double) TimeUnit.DAYS.toMillis(1))+1;
    	} catch (ParseException e) {
    	    return 0;
    	}
    	
    	return daysbetwwenDates;
    
    }
    
    /**
     * Unlike the other two day counters, this one is exclusive and truncates. 2013-10-25 10:00:00
     * to 2013-10-26 09:00:00 is 23 hours, so it gives 0, and exactly 24 hours gives 1.
     */
    public static long GetDaysbetwwenDates2(String startDate, String endDate){
    	
    	long daysbetwwenDates= 0;
    	 SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    	try {
    	    Date date1 = myFormat.parse(startDate);
    	    Date date2 = myFormat.parse(endDate);
    	    long diff = date2.getTime() - date1.getTime();
    	    daysbetwwenDates= TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
    	} catch (ParseException e) {
    	    return 0;
    	}
    	
    	return daysbetwwenDates;
    
    }
    
    /**
     * Same inclusive, rounded count as GetDaysbetwwenDates, but for "yyyy-MM-dd" strings:
     * 2013-10-01 to 2013-10-03 gives 3.
     */
    public static long GetDaysbetwwenDatesDB(String startDate, String endDate){
    	
    	long daysbetwwenDates= 0;
    	 SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd");

    	try {
    	    Date date1 = myFormat.parse(startDate);
    	    Date date2 = myFormat.parse(endDate);
    	    long diff = date2.getTime() - date1.getTime();
    	    daysbetwwenDates= Math.round(diff / (double) TimeUnit.DAYS.toMillis(1))+1;
    	} catch (ParseException e) {
    	    return 0;
    	}
    	
    	return daysbetwwenDates;
    	
    }
    
	/**
	 * Returns true when the end is at or after the start, comparing to the second. A parse failure
	 * in either string returns false.
	 */
	public static boolean IsEndDateAfterStartDate(String startDate, String endDate){
    	
    	boolean isAfter= false;
    	
    	SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    	Date sDate = null;
    	Date eDate= null;
		try { 
			sDate= format.parse(startDate);
			eDate= format.parse(endDate);
			
			if(eDate.after(sDate)){
				
				isAfter= true;
				
			}
			else if(eDate.equals(sDate)){
				
				isAfter= true;
				
			}
			} catch (ParseException e) {
		} 
        
        return isAfter;
    }
    
    /**
     * Moves a "yyyy-MM-dd" date back by len days, with Calendar rolling over month and year
     * boundaries: ("2013-03-01", 1) gives "2013-02-28". A negative len moves forward. Returns null
     * if the date cannot be parsed.
     */
    public static String GetDecrementDate(String startDate, int len)
    {
    	
    	String strName= null;
    	
    	 SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    	   
  
    	        try {
    	            //Setting the date to the given date
    	            Date d = sdf.parse(startDate);
    	            Calendar cal = Calendar.getInstance();
      	          cal.setTime(d);
      	            //Subtracting the given number of days
      	        cal.add(Calendar.DAY_OF_MONTH, -len);
      	           strName= sdf.format(cal.getTime());
    	            
    	        } catch (ParseException e) {
    	            e.printStackTrace();
    	        }
        
        
    return strName;
    	
    }
    
    /**
     * Returns the last day of a span of len days that starts on startDate, because it adds len -
     * 1: ("2013-10-25", 3) gives "2013-10-27" and len 1 gives the same date. The long is cast to
     * int before adding. Returns null on a parse failure.
     */
    public static String GetIncrementDate(String startDate, long len)
    {
    	
    	String strName= null;
    	
    	 SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    	   
  
    	        try {
    	        	
    	            //Setting the date to the given date
    	            Date d = sdf.parse(startDate);
    	            
    	            Calendar cal = Calendar.getInstance();
    	            cal.setTime(d);
    	            //Adding len- 1 days that is given
    	            
    	           	cal.add(Calendar.DAY_OF_MONTH, (int)len-1);
      	           
      	           strName= sdf.format(cal.getTime());
    	            
    	        } catch (ParseException e) {
    	            e.printStackTrace();
    	        }
        
    return strName;
    	
    }

	/**
	 * Appends midnight to a "yyyy-MM-dd" date for a datetime field; unparseable input is returned
	 * unchanged.
	 */
	public static String SetDBDateFormat(String mDate) {
		
		  String strDate= mDate;
		  
		  SimpleDateFormat sdfSource = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
		  SimpleDateFormat sdfDestination = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

		  
		  try {
		      Date date = sdfSource.parse(mDate);
		      strDate = sdfDestination.format(date);	// 2013-10-25 00:00:00
		  } catch (ParseException e) {
		      e.printStackTrace();
		  }
	     
		return strDate;
	}
	
	/**
	 * Reverses GetDateNewFormat: "25-Oct-2013" becomes "2013-10-25". The input is parsed with
	 * English month names regardless of the device locale, and it is returned unchanged if parsing
	 * fails.
	 */
	public static String SetDBDateFormat1(String mDate) {
		
		  String strDate= mDate;
		  
		  SimpleDateFormat sdfSource = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
		  SimpleDateFormat sdfDestination = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

		  
		  try {
		      Date date = sdfSource.parse(mDate);
		      strDate = sdfDestination.format(date);
		  } catch (ParseException e) {
		      e.printStackTrace();
		  }
	     
		return strDate;
	}
	
	/**
	 * This method returns string date to given long date 
	 * @param longDate
	 * @return string date
	 */
	public static String getStringDateFromLongDate(long longDate){
		
		// The epoch milliseconds are turned into a calendar day in the device's default time zone.
		Date destDate = new Date(longDate);    
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		String output = format.format(destDate);
		System.out.println("Converted String: " + output);
		return output;
	}
	
	/**
	 * This method formats the date held by a Calendar as dd-MMM-yyyy
	 * @param curdate calendar holding the date
	 * @return formatted date
	 */
	public static String getDateFromCalenderObject(Calendar curdate){
		
	   String strDate= "";
	   SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
       // Only the Calendar's instant is used; the day shown is taken in the formatter's default
       // time zone, not the Calendar's own zone.
       strDate= sdf.format(curdate.getTime());
       return strDate;
   }
	
	/**
	 * Splits the gap between two "HH:mm" times into rows {"days", n}, {"hours", n}, {"min", n}. If
	 * the gap cannot be computed, the array comes back with null entries.
	 */
	public static String[][] getTimeDiff( String dateStart, String dateStop){
		
	     String[][] getValues= new String[3][2];
		
		//HH converts hour in 24 hours format (0-23), day calculation
	    SimpleDateFormat format = new SimpleDateFormat("HH:mm");
	  
	    Date d1 = null;
	    Date d2 = null;
	  
	    try {
	        d1 = format.parse(dateStart);
	        d2 = format.parse(dateStop);
	  
	        //in milliseconds
	        
	        long diff = d2.getTime() - d1.getTime();
	        
	        // A stop earlier than the start is taken to fall on the next day. The lenient parser
	        // reads "24:00" as the next midnight, so "22:30" to "01:15" gives 1h30 + 1h15 = 2
	        // hours 45 minutes. For times from 00:00 to 23:59 the gap stays under a day, so "days"
	        // is 0.
	        if(diff < 0){
	        	Date MaxtimeofDAy= format.parse("24:00");
	        	Date frsttimeofday= format.parse("00:00");
	        	
	        	diff= (MaxtimeofDAy.getTime() - d1.getTime())+(d2.getTime()- frsttimeofday.getTime());
	        	
	        }
	        
	        
	        long diffDays = diff / (24 * 60 * 60 * 1000);
	        diff = diff-(diffDays*24 * 60 * 60 * 1000);
	        
	        long diffHours = diff / (60 * 60 * 1000) % 24;
	        diff = diff-(diffHours*60*60*1000);
	        
	        long diffMinutes = diff / (60 * 1000) % 60;
	        
	        getValues[0][0]= "days";
	        getValues[0][1]= ""+diffDays;
	        getValues[1][0]= "hours";
	        getValues[1][1]= ""+diffHours;
	        getValues[2][0]= "min";
	        getValues[2][1]= ""+diffMinutes;
	  
	        Log.i("log_tag", "Hours: "
	                + diffHours + ", Mins: " + diffMinutes);
	  
	    } catch (ParseException e) {
	        e.printStackTrace();
	    }
	    
		 return getValues;
	   
	}
	
	
	/**
	 * Despite the name, this returns false when usageDate is before today and true when it is
	 * today or later: with today 2013-10-25, "2013-10-24" gives false and "2013-10-25" gives true.
	 * A parse failure also gives false.
	 */
	public static boolean isDatebelowCurrentDate( String usageDate){

	    boolean datebelow= true;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Date strDate= null;
		Date currentDate = null;
		try {
			strDate = sdf.parse(usageDate);
		
		// Formatting today and parsing it again cuts the time to midnight, so the comparison is by
		// day only.
		currentDate = sdf.parse(sdf.format(new Date()));
		
		if (strDate.compareTo(currentDate) < 0) 
			return false;
		else 
			return true;
		
	} catch (ParseException e) {
		e.printStackTrace();
		datebelow= false;
	}
		return datebelow;
	}
}
