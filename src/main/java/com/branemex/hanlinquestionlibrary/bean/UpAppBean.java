/*
 * Holds the app-update payload: a single object with an update status, a version code and name, a
 * change note and a download address. The capitalised field names match the keys shown in the
 * sample comment. The setters assign to them directly, so a parser that maps by field name needs
 * no extra annotations.
 */
package com.branemex.hanlinquestionlibrary.bean;

public class UpAppBean {


    /**
     * A single object, not a list, despite the dlist name used by the list-based beans.
     */
    private DlistBean dlist;

    public DlistBean getDlist() {
        return dlist;
    }

    public void setDlist(DlistBean dlist) {
        this.dlist = dlist;
    }

    @Override
    public String toString() {
        return "UpAppBean{" +
                "dlist=" + dlist +
                '}';
    }

    /**
     * One update record. The sample values in the comment below show the expected shape, with
     * UpdateStatus 2 and VersionCode 1.
     */
    public static class DlistBean {
        /**
         * UpdateStatus : 2
         * VersionCode : 1
         * VersionName : 1.0
         * ModifyContent : 功能ABCDEFG
         */

        private int UpdateStatus;
        private int VersionCode;
        private String VersionName;
        private String ModifyContent;
        /**
         * This field is not in the sample above, but it is parsed and printed the same way as the
         * others.
         */
        private String DownloadUrl;

        public int getUpdateStatus() {
            return UpdateStatus;
        }

        /**
         * The parameter is lower-case and the field is capitalised, so the plain assignment
         * reaches the field without needing this.
         */
        public void setUpdateStatus(int updateStatus) {
            UpdateStatus = updateStatus;
        }

        /**
         * This is an int, so any comparison against an installed version code is numeric rather
         * than textual.
         */
        public int getVersionCode() {
            return VersionCode;
        }

        public void setVersionCode(int versionCode) {
            VersionCode = versionCode;
        }

        public String getVersionName() {
            return VersionName;
        }

        public void setVersionName(String versionName) {
            VersionName = versionName;
        }

        public String getModifyContent() {
            return ModifyContent;
        }

        public void setModifyContent(String modifyContent) {
            ModifyContent = modifyContent;
        }

        public String getDownloadUrl() {
            return DownloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            DownloadUrl = downloadUrl;
        }

        /**
         * Prints every field, including DownloadUrl, which is useful for logging a parsed
         * response.
         */
        @Override
        public String toString() {
            return "DlistBean{" +
                    "UpdateStatus=" + UpdateStatus +
                    ", VersionCode=" + VersionCode +
                    ", VersionName='" + VersionName + '\'' +
                    ", ModifyContent='" + ModifyContent + '\'' +
                    ", DownloadUrl='" + DownloadUrl + '\'' +
                    '}';
        }
    }
}
