package com.torlavio.unfold.announcement

/** What an announcement shows: a toast or onboarding tooltips. */
interface AnnouncementInfo
