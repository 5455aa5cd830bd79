/*
 * A serializable pair of a date string and its AvailableTime list, with Lombok accessors.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class AppointDay implements Serializable {
    private ArrayList<AvailableTime> availableTime;
    private String date;
}
