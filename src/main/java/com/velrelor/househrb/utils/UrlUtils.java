package com.velrelor.househrb.utils;

/**
 * Has no state or methods; it serves only as a namespace for the constants below.
 */
public class UrlUtils {

    /**
     * Plain-HTTP root on port 8088, separate from baseURL; like the other roots it has no trailing
     * slash, so the same paths can be appended to it.
     */
    public static final String baseURL1 = "http://frp.dev-server.example:8088";
    /**
     * API root: it adds the /gxdyj context segment after the host, so every endpoint path joined
     * here lands under that segment rather than at the host root.
     */
    public static final String baseURL = "https://www.app-server.example/gxdyj";
    /**
     * Host-only root without the /gxdyj segment, so a path joined to it resolves at the host root.
     */
    public static final String imageURL = "https://www.app-server.example";
    /**
     * Holds the same string as imageURL but as a separate constant, so editing one leaves the
     * other unchanged.
     */
    public static final String discountimageURL = "https://www.app-server.example";

    /**
     * Mobile authentication path in the guest group; getYzmLogin further down is a second login
     * path, also under guest.
     */
    public static final String yijianLogin = "/guest/app/mobileAuth";

    public static final String loginout = "/personal/app/logout";

    /**
     * The three houseGoodshow paths share the last segment and differ only in the group before it:
     * tdhouseinfo for this one, rentinfo and netsec for the next two.
     */
    public static final String yourLike = "/guest/app/tdhouseinfo/houseGoodshow";
    public static final String rYourLike = "/guest/app/rentinfo/houseGoodshow";
    public static final String sYourLike = "/guest/app/netsec/houseGoodshow";

    public static final String getImage = "/guest/app/appImage/list";

    public static final String getZiChan = "/personal/property/list";

    /**
     * Same path as guJia, so both constants reach one endpoint.
     */
    public static final String addZiChan = "/personal/app/Wisdom_API/houseEvaluation";

    public static final String deleteZiChan = "/personal/property/delete";

    public static final String gongjijin = "/personal/app/GJJApi/searchGJJ";

    /**
     * ParkingList and getParkingDetails share park/parkingLot/app; getXkList and getAreaList reuse
     * the getAppList name under the carport and area groups.
     */
    public static final String ParkingList = "/park/parkingLot/app/getList";

    public static final String getParkingDetails = "/park/parkingLot/app/selectParkById";

    public static final String getSchool = "/guest/school/getSchoolList";

    /**
     * findHouse and findHouse2 differ only in the last segment, getDistrictList versus
     * getAreaList, both in guest gxdApi.
     */
    public static final String findHouse = "/guest/app/gxdApi/getDistrictList";

    public static final String findHouse2 = "/guest/app/gxdApi/getAreaList";

    public static final String findXq = "/guest/app/netsec/getCommunityByName";

    public static final String findJjr = "/guest/app/broker/getBrokerList";

    /**
     * Identical to getXqDetails, so the two constants are interchangeable.
     */
    public static final String getXy = "/guest/app/netsec/getCommunityInfoFromAPI";

    public static final String allHouseType = "/guest/tdhouseinfo/houseLayoutList";

    public static final String allHouseTypeTitle = "/guest/tdhouseinfo/queryDeveloperRoomHallBathList";

    /**
     * Read side of the newsComment group: VideoPlayAdapter fetches this through getRequest keyed
     * by newsId, and posts new comments with the token via postJsonRequestToken to addVideoPL
     * below.
     */
    public static final String getVideoPL = "/personal/app/newsComment/getTdNewsCommentList";

    public static final String addVideoPL = "/personal/app/newsComment/saveTdNewsComment";

    public static final String getHistory = "/personal/app/tfdailclick/gethistory";

    public static final String addHistory = "/personal/app/tfdailclick/saveClick";

    public static final String getPpfq = "/guest/enterprise/enterpriseList";

    public static final String addXinXi = "/personal/app/personalUser/edit";

    public static final String getVideo = "/guest/app/housemeeting/selectVideo";

    public static final String getXkList = "/park/carport/app/getAppList";

    public static final String getPianQu = "/guest/app/area/getPrecinctList";

    public static final String addZzxx = "/personal/user/qualificationFilling";


    /**
     * getDanYuan, getLouDong and getMenPai use gxdApi under personal, while getXiaoQy and the
     * findHouse paths use gxdApi under guest.
     */
    public static final String getDanYuan = "/personal/app/gxdApi/getUnit";

    public static final String getLouDong = "/personal/app/gxdApi/getBuilding";

    public static final String getMenPai = "/personal/app/gxdApi/getHouse";

    public static final String getXiaoQy = "/guest/app/gxdApi/searchCommunity";

    public static final String getHomeNews = "/guest/app/housenew/listthree";

    public static final String getHomeNews2 = "/guest/app/housenew/list";

    public static final String getNewsDetails = "/guest/app/housenew/getDetails";

    public static final String getNewHouseHuXing = "/guest/app/tdhouseinfo/selectMainHouse";

    public static final String getNewHouseImage = "/guest/app/tdhouseinfo/selectHousePic";

    public static final String getNewHouseNews = "/guest/app/tdhouseinfo/selectHouseNews";

    public static final String getZdList = "/guest/pubDict/list";

    /**
     * The sale and rent counts live in netsec and rentinfo, the same groups as the matching list
     * and detail paths further down.
     */
    public static final String getZaiShou = "/guest/app/netsec/getSaleCount";

    public static final String getZaiZu = "/guest/app/rentinfo/getRentCount";

    //二手房列表
    public static final String getSecondHouse = "/guest/app/netsec/getNetsec";

    //新上二手房列表
    public static final String getXinShangSecond = "/guest/app/netsec/getNetsecNew";

    //二手房详情
    public static final String getSecondHouseDetails = "/guest/app/netsec/getNetsecInfo";

    public static final String getXqPic = "/guest/app/netsec/getCommunityPictures";

    public static final String getXqDetails = "/guest/app/netsec/getCommunityInfoFromAPI";

    //租房列表
    public static final String getRentHouse = "/guest/app/rentinfo/rentshow";

    //新上租房列表
    public static final String getXinShangRent = "/guest/app/rentinfo/rentshowNew";

    //租房详情
    public static final String getRentHouseDetails = "/guest/app/rentinfo/rentshowdetail";

    //新房列表
    public static final String getNewHouse = "/guest/app/tdhouseinfo/houseshow";

    //新房详情
    public static final String getNewHouseDetails = "/guest/app/tdhouseinfo/houseShowDetail";

    //公寓房源列表
    public static final String getApartmentHouse = "/guest/app/apartment/list";

    //优惠房源列表
    public static final String getDisCountHouse = "/guest/app/housemeeting/getTdHouseMeetingZjProjectHouseShowList";

    //优惠房源详情
    public static final String getDisCountHouseDetails = "/guest/app/housemeeting/getTdHouseMeetingZjProjectHouseShowDetail";

    public static final String getMsg = "/guest/app/checkBehavior";

    public static final String toRefreshToken = "/guest/app/refreshToken/toRefreshToken";

    //验证码登录
    public static final String getYzmLogin = "/guest/app/user/login";

    /**
     * getOrc and getIdCard hold the same path, the only one in the verification group.
     */
    public static final String getOrc = "/verification/app/orc";

    public static final String getIdCard = "/verification/app/orc";

    //是否实名认证
    public static final String Isitcertified = "/personal/user/checkAuthentication";

    //租房收藏
    public static final String addCollect = "/personal/app/tf-collect/saveRentCollect";

    //新收藏接口
    public static final String getNewCollect = "/personal/app/tf-collect/selectCollectHouse";

    //取消租房收藏
    public static final String deleteCollect = "/personal/app/tf-collect/updateRentCollect";

    //获取新版本
    public static final String getNewVersion = "/guest/appVersion/getNewVersion";

    //车位收费详情
    public static final String getCarportSfxq = "/park/charge/app/selectChargeByCarportId";

    //保存合同
    public static final String saveContract = "/park/contract/app/saveContract";

    public static final String saveContractAuxiliaryCarNo = "/park/contract/car/app/saveContractAuxiliaryCarNo";

    /**
     * Unlike addCollect, getNewCollect and deleteCollect, this collect path has no /app segment
     * after personal.
     */
    public static final String getCollect = "/personal/tf-collect/collectlist";

    public static final String getAreaList = "/park/area/app/getAppList";

    /**
     * The three template paths sit in park/template/app, the group contractTemplateOut also uses.
     */
    public static final String getContract = "/park/template/app/getContract";

    public static final String getContractTemplate = "/park/template/app/getContractTemplate";

    public static final String getSignAContract = "/park/template/app/getSignAContract";

    public static final String getFaBu = "/personal/app/tf-publish/publishshow";

    /**
     * addFaBu and addFaBuSale share the rental group and differ only in the final segment.
     */
    public static final String addFaBu = "/personal/app/rental/addRent";

    public static final String addFaBuSale = "/personal/app/rental/addSale";


    /**
     * The two deal lists differ only in the segment before list: zf here, esf in getJiaoYiSecond.
     */
    public static final String getJiaoYiRent = "/personal/deal/zf/list";

    public static final String getJiaoYiSecond = "/personal/deal/esf/list";

    //用户信息
    public static final String getUserInfoByUserId = "/guest/app/userLicence/getUserInfoByUserId";

    public static final String addUserLicence = "/guest/app/userLicence/addUserLicence";

    //优惠卡
    public static final String getCard = "/guest/app/housemeeting/coupon/queryCouponById";

    //优惠卡码信息
    public static final String getCardDetails = "/guest/app/housemeeting/coupon/queryCouponInfo ById";

    public static final String getCardDetailsZx = "/guest/app/create_zx_code";

    //卡卷头部详情
    public static final String getCardTitle = "/guest/app/housemeeting/coupon/queryCouponTabNumById";

    //得到过期优惠券
    public static final String getYgqCard = "/guest/app/housemeeting/coupon/queryExpireCouponById";

    //得到使用过优惠券
    public static final String getYsyCard = "/guest/app/housemeeting/coupon/queryUseCouponById";

    //添加优惠卡
    public static final String addCard = "/guest/app/housemeeting/coupon/collectUserCoupon";

    //地区
    public static final String getCity = "/guest/app/area/getDistrictList?cityId=2301";

    /**
     * Like allHouseType and allHouseTypeTitle, this tdhouseinfo path omits the /app segment the
     * other tdhouseinfo paths carry.
     */
    public static final String getPttj = "/guest/tdhouseinfo/getHouseInfoListByPreferentialPolicies";

    //保存评估记录
    public static final String guJia = "/personal/app/Wisdom_API/houseEvaluation";

    public static final String getJilu = "/personal/app/dailtourist/getSeeHouseRecord";

    /**
     * The four hous paths form their own group: this one under hous/estate, the next three under
     * hous/room.
     */
    public static final String bZfHouseXqList= "/hous/estate/app/list";

    public static final String bZfHouseList = "/hous/room/app/selectRoomList";

    public static final String bZfHouseXzq = "/hous/room/app/appSelectAreaRoomCount";

    public static final String bZfHouseMapXq = "/hous/room/app/appSelectEstateroomCount";

    //我的合同列表
    public static final String getMyContractList = "/park/contract/app/getMyContractList";

    //签约状态
    public static final String contractTemplateOut = "/park/template/app/getSignState";

    //预售许可列表
    public static final String getYsxk = "/ZjProject/guest/getHousePreSaleList";

    public static final String selectContractExtension = "/park/charge/app/selectContractExtension";

    //支付交易查询
    public static final String fontEndTradeQuery = "/payment/fontEnd/fontEndTradeQuery";


}
