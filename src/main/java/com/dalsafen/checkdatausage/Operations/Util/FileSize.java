/*
 * Converts byte counts into readable strings using binary units, where each unit is 1024 times the
 * one before, and converts values labeled B, KB, MB or GB back into bytes. Every readable result
 * is rounded to two decimals with BigDecimal HALF_DOWN. The methods share no state.
 */
package com.dalsafen.checkdatausage.Operations.Util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class FileSize {

	 /**
	  * Picks the largest unit whose threshold (1024, 1024², 1024³, 1024⁴) the size reaches: 1536
	  * is below 1048576, so it becomes 1.50 KB, and 500 gives "500.00 B". Negative sizes fall into
	  * the bytes branch.
	  */
	 public static String getReadableFileSize(long size) {
	        if (size < 1024) {
	        	
	        	BigDecimal bd = new BigDecimal((double)size);
	        	// new BigDecimal(double) holds the exact binary value, so HALF_DOWN rounds that
	        	// exact value; DecimalFormat then pads to exactly two decimals.
	        	bd= bd.setScale(2,BigDecimal.ROUND_HALF_DOWN);
	        	double roundedSize= bd.doubleValue();
	        	
	        	DecimalFormat m = new DecimalFormat("#0.00");
	        	
	        	String formatdecimal= m.format(roundedSize);
	        	
	        	
	        	
	            return formatdecimal+" B";
	        }
	        else if (size < 1048576){
	        	
	        	double unitSize= (double)size/(1024);
	        	BigDecimal bd = new BigDecimal(unitSize);
	        	bd= bd.setScale(2,BigDecimal.ROUND_HALF_DOWN);
	        	double roundedSize= bd.doubleValue();
	        	
	        	DecimalFormat m = new DecimalFormat("#0.00");
	        	
	        	String formatdecimal= m.format(roundedSize);
	        	
	            return formatdecimal+" KB";
	        }
	        else if (size < 1073741824){
	        	
	        	double unitSize= (double)size/(1024*1024);
	        	BigDecimal bd = new BigDecimal(unitSize);
	        	bd= bd.setScale(2,BigDecimal.ROUND_HALF_DOWN);
	        	double roundedSize= bd.doubleValue();
	        	
	        	DecimalFormat m = new DecimalFormat("#0.00");
	        	
	        	String formatdecimal= m.format(roundedSize);
	        	
	            return formatdecimal+" MB";
	        }
	        else if (size < 1099511627776L){
	        	
	        	double unitSize= (double)size/(1024*1024*1024);
	        	BigDecimal bd = new BigDecimal(unitSize);
	        	bd= bd.setScale(2,BigDecimal.ROUND_HALF_DOWN);
	        	double roundedSize= bd.doubleValue();
	        	
	        	DecimalFormat m = new DecimalFormat("#0.00");
	        	
	        	String formatdecimal= m.format(roundedSize);
	        	
	            return formatdecimal+" GB";
	        }
	        else {
	        	
	        	double unitSize= (double)size/(1024L*1024L*1024L*1024L);
	        	BigDecimal bd = new BigDecimal(unitSize);
	        	bd= bd.setScale(2,BigDecimal.ROUND_HALF_DOWN);
	        	double roundedSize= bd.doubleValue();
	        	
	        	DecimalFormat m = new DecimalFormat("#0.00");
	        	
	        	String formatdecimal= m.format(roundedSize);
	        	
	            return formatdecimal+" TB";
	        }
	      
	    }
	    
	    
	    /**
	     * Multiplies the value by the unit's power of 1024: (1.5, "MB") gives 1572864.0. The unit
	     * is matched without regard to case, and any unit other than B, KB, MB or GB returns 0.0.
	     */
	    public static double getLongSize(double size, String usageType) {
	    	
	  
	    	 double longSize= 0.0;
	        if (usageType.equalsIgnoreCase("B")) {
	        	
	            return size;
	        }
	        else if (usageType.equalsIgnoreCase("KB")){
	        	
	        	longSize= size*1024;
	            
	        }
	        else if (usageType.equalsIgnoreCase("MB")){
	        	
	        	 longSize= size*1024*1024;
	            
	        }
	        else if (usageType.equalsIgnoreCase("GB")){
	        	
	        	 longSize= size*1024*1024*1024;
	            
	        }
	      
			return longSize;
	    }
	    
	    
	    /**
	     * Expresses bytes in the unit the caller names: 1572864 bytes with "MB" is 1.5. The unit
	     * is matched without regard to case, and an unknown unit yields 0.0.
	     */
	    public static String getReadableFileSize(long size, String usageType) {
	    	
	    	double actualSize= 0.0;
	        if (usageType.equalsIgnoreCase("B")) {
	        
	    	  actualSize= (double)size;
	        	    
	        }
	        else if (usageType.equalsIgnoreCase("KB")){
	          
	        	actualSize= (double)size/(1024);
	        	
	        	// A quotient of zero or less is recomputed with the next smaller divisor, while
	        	// the label stays the requested unit.
	        	if(actualSize<=0.0){
		        	
		        	actualSize= (double)size;
		        	
		        }
	    	
	        }
	        else if (usageType.equalsIgnoreCase("MB")){
	        	
	         actualSize= (double)size/(1024*1024);
	         
	         if(actualSize<=0.0){
		        	
		        	actualSize= (double)size/(1024);
		        	
		        }
	        }
	        else if (usageType.equalsIgnoreCase("GB")){
	        	
	        	actualSize= (double)size/(1024*1024*1024);
                  
	        	if(actualSize<=0.0){
	        	
	        	  actualSize= (double)size/(1024*1024);
	        	
	               }
	         }

	      
	        BigDecimal bd = new BigDecimal(actualSize);
	        bd= bd.setScale(2,BigDecimal.ROUND_HALF_DOWN);
	        double dfs= bd.doubleValue();
	        
	        // Plain double concatenation drops trailing zeros, so the result reads "1.5 MB", not
	        // "1.50 MB".
	        return dfs+" "+usageType;
	    }
}
