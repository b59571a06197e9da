/*
 * Holds the server base address and the relative request paths that are joined to it; each
 * constant is a fixed string, and the comments beside them give each endpoint's purpose.
 */
package com.branemex.hanlinquestionlibrary.constant;

public class Constant {

    /**
     * Ends with a slash while every path below starts without one, so plain concatenation yields
     * exactly one separator, for example BASE_URL followed by "api/getcompsnlist".
     */
    public static final String BASE_URL = "https://app.example/";
    /**
     * The only path here without the "api/" prefix.
     */
    public static final String LOGIN = "login";
    public static final String POST_GETMYEXAM = "api/getmyexam";
    public static final String POST_GETQANALYZE = "api/wronganz";
    public static final String POST_POSTEXAM = "api/postexam";
    public static final String POST_WRONGQUS = "api/wrongqus";
    public static final String POST_WRONGQUSLIST = "api/wrongquslist";
    public static final String POST_GETEXAMANZ = "api/getexamanz";

    public static final String POST_GETAPPVERSION = "api/getappversion";//获取apk版本号
    public static final String POST_GETAPIVIDEOS = "api/getapivideos";//gaokao所有点播列表
    public static final String POST_GETCHAPTER = "api/getchapter";//获取科目
    public static final String POST_GETGKHOTVIDEOS = "api/getgkhotvideos";//获取gaokao最新点播列表中的第一个视频
    public static final String POST_GETGKDOCS = "api/getgkdocs";//获取gaokao文档
    public static final String POST_GETVIMG = "api/getvimg";//获取点播视频图像
    public static final String POST_GETUSVIDEO = "api/getusvideo";//获取当前的点播视频
    public static final String POST_CHGCLASS = "api/chgclass";//修改年级
    public static final String POST_NEWS = "api/news";//获取最后一条指定的公告内容
    public static final String POST_SHOWNEWS = "api/shownews";//根据id获取指定公告的内容
    public static final String POST_USERREGSAVE = "api/usreg";//用户注册
    public static final String POST_GETEXAM = "api/getexam";
    /**
     * Differs from POST_GETEXAM only by the mixed-case "_Asy" suffix, which is kept exactly as
     * written.
     */
    public static final String POST_GETEXAM_ASY = "api/getexam_Asy";//生成试卷
    public static final String POST_GETMYDATA = "api/mydata";//我的数据
    public static final String POST_GETFMINDEX = "api/getfmindex";//获取广播列表分页上次播放的收听记录
    public static final String POST_GETSUBZ = "api/getsubz";//分类列表
    public static final String POST_GETPUBLIST = "api/getpublist";//获取首页电台列表
    public static final String POST_GETFMLIST = "api/getfmlist";//获取电台下拉列表信息
    public static final String POST_GETFMPLAY = "api/getfmplay";//获取电台播放明细
    public static final String POST_GETDOCTYPE = "api/getdoctype";//资料分类初始化
    public static final String POST_GETDOCLIST = "api/getdoclist";//资料查询
    public static final String POST_GETDOCURL = "api/getdocurl";//资料下载
    /**
     * These three paths share their names with the view-model calls getcompsntype, getcompsnlist
     * and getcompsnurl; the list constant is named POST_GETCOMPSLIST although its path is
     * getcompsnlist.
     */
    public static final String POST_GETCOMPSNTYPE = "api/getcompsntype";//获作文类型-目录
    public static final String POST_GETCOMPSLIST = "api/getcompsnlist";//获作文列表
    public static final String POST_GETCOMPSNURL = "api/getcompsnurl";//作文详情
    public static final String POST_GETOPNLIST = "api/getopnlist";//获观点-低清
    public static final String POST_GETJOINCVIDEOS = "api/getjoincvideos";//得小公式最新3个数学视频
    public static final String POST_GETJOINCPLAYURL = "api/getjoincplayurl";//得小公式获取当前视频id
    public static final String POST_GETAPIVIDEOSBETA = "api/getapivideosbeta";//gaokao所有点播列表-测试
    public static final String POST_GETZKHOTVIDEOS = "api/getzkhotvideos";//获取中考最新点播列表中的第一个视频
    public static final String POST_GETREMVIDEOS = "api/getremvideos";//获取中考、高考最新点播列表中的2-4个视频
    public static final String POST_INDEXMAP = "api/indexmap";//主页数据
    /**
     * The only constant with a GET_ prefix; the prefix belongs to the name only, and the path
     * string itself carries no request method.
     */
    public static final String GET_GOZYTB = "api/gozytb";//作业图片
    public static final String POST_GETVIDEOS = "api/getvideos";//按年级显示最新视频列表
    public static final String POST_GETJOINCSUBZ = "api/getjoincsubz";//jionc分类列表
    public static final String POST_GETHOTVIDEOS = "api/gethotvideos";//获取最新点播列表中的第一个视频
    public static final String POST_USACTV = "api/usactv";

}
