/*
 * Declares M3U8TaskMgr as a singleton object with no members.
 */
package com.lanmetec.downloader.m3u8

object M3U8TaskMgr
