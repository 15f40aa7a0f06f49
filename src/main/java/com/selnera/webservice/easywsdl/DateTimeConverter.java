/*
 * Declares two-way conversions between text and Date values for date-times, dates and times, plus
 * conversions of duration text in both directions.
 */
package com.selnera.webservice.easywsdl;

import java.util.Date;

public interface DateTimeConverter {

    public String convertDuration(String duration);
    
    public Date convertDateTime(String dateTime);

    public Date convertDate(String date);

    public Date convertTime(String time);
    
    public String getStringFromDuration(String duration);

    public String getStringFromDateTime(Date dateTime);

    public String getStringFromDate(Date date);

    public String getStringFromTime(Date time);
}
