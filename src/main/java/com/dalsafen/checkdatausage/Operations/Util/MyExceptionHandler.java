/*
 * Acts as an uncaught-exception handler for a thread. On a crash it prints the stack trace to
 * standard error, asks the app's own launch activity to start again, logs the restart and ends the
 * process.
 */
package com.dalsafen.checkdatausage.Operations.Util;

import android.content.Context;
import android.content.Intent;

import com.dalsafen.checkdatausage.Global.GlobalMethods;

import java.io.PrintWriter;
import java.io.StringWriter;

public class MyExceptionHandler implements Thread.UncaughtExceptionHandler 
{
    public Context myContext;


    public MyExceptionHandler(Context mContext, Class<?> c)
    {
        myContext = mContext;
    }
    
 

    @Override
    public void uncaughtException(Thread thread, Throwable exception) 
    {
    	
       
        	
        	StringWriter stackTrace = new StringWriter();
            exception.printStackTrace(new PrintWriter(stackTrace));
            System.err.println(stackTrace);
            
            try
            {
                // getLaunchIntentForPackage may return null; the resulting NullPointerException,
                // like any failure to start the activity, is caught so the process still exits.
                Intent intent = myContext.getPackageManager()
                        .getLaunchIntentForPackage(myContext.getPackageName());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                myContext.startActivity(intent);
            }catch (Exception e) {
                e.printStackTrace();
            }
            
            GlobalMethods.System_out_println("MyExceptionHandler", "uncaughtException:" ,"coming in crash and restart autometically");

            // The process is ended after the relaunch request, so the crashed state does not carry
            // on running.
            System.exit(0);
        
    }
    

}
