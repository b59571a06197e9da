// Stand-in for the X5 core's download/install listener (com.tencent.smtt.sdk); the stand-in core
// never downloads, so it is never called.
package com.tencent.smtt.sdk;

public interface TbsListener {
    void onDownloadFinish(int code);

    void onInstallFinish(int code);

    void onDownloadProgress(int percent);
}
