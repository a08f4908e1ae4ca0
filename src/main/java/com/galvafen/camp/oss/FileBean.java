package com.galvafen.camp.oss;

import lombok.Data;

/**
 * One file to upload. key is the caller's slot id (e.g. 101 avatar, 102 cover/video) and comes
 * back as the code of the callbacks; type 1 image, 2 video. ossPath is the URL the upload answered.
 */
@Data
public class FileBean {
    String localPath;
    long key;
    int type;
    String ossPath;
}
