// Stand-in for the file picker library (com.vincent.filepicker, not served): any other file.
package com.vincent.filepicker.filter.entity;

public class NormalFile extends BaseFile {
}
