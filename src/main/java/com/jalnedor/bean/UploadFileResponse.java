package com.jalnedor.bean;

import lombok.Data;

/**
 * One uploaded file: its original name and the URL it is stored under.
 */
@Data
public class UploadFileResponse {
    private String fileName;
    private String url;
}
