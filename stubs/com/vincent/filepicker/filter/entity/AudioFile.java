// Stand-in for the file picker library (com.vincent.filepicker, not served): an audio file.
package com.vincent.filepicker.filter.entity;

public class AudioFile extends BaseFile {
}
