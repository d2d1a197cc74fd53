/*
 * Gives named getters and setters over java.util.Calendar's field-index API; each is a one-line
 * get or set on the receiver.
 */
package com.torlavio.unfold.architecture.extensions

import java.util.Calendar

// The calendar's fields by name; the month is zero-based, as Calendar.MONTH is.

fun Calendar.getYear(): Int = get(Calendar.YEAR)

fun Calendar.getMonth(): Int = get(Calendar.MONTH)

fun Calendar.getDayOfMonth(): Int = get(Calendar.DAY_OF_MONTH)

/**
 * HOUR_OF_DAY is the 24-hour field, from 0 to 23, not the 12-hour HOUR field.
 */
fun Calendar.getHourOfDay(): Int = get(Calendar.HOUR_OF_DAY)

fun Calendar.getMinute(): Int = get(Calendar.MINUTE)

fun Calendar.setYear(year: Int) = set(Calendar.YEAR, year)

fun Calendar.setMonth(month: Int) = set(Calendar.MONTH, month)

fun Calendar.setDayOfMonth(dayOfMonth: Int) = set(Calendar.DAY_OF_MONTH, dayOfMonth)

fun Calendar.setHourOfDay(hourOfDay: Int) = set(Calendar.HOUR_OF_DAY, hourOfDay)

/**
 * Calendar.set only marks the field, and the other fields are recomputed on the next get. A
 * lenient calendar carries any overflow, so setMinute(75) reads back as minute 15 of the next
 * hour.
 */
fun Calendar.setMinute(minute: Int) = set(Calendar.MINUTE, minute)

fun Calendar.setSecond(second: Int) = set(Calendar.SECOND, second)
