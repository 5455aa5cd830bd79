/*
 * Holds one merchant's record as a plain serializable bean: login and contact data, a province,
 * city, district and street location kept as both names and ids, image URLs for the store and
 * identity documents, status flags, points and WeChat binding. Lombok's @Data generates the
 * getters, setters, equals, hashCode and toString over every field, so two instances are equal
 * only when all fields match.
 */
package com.brilalio.merchant.bean.merchant;

import java.io.Serializable;
import java.sql.Timestamp;

import lombok.Data;

/**
 * @Description： 实体商户
 */
@Data
public class Merchant implements Serializable {
    /**
     * Boxed fields such as this id stay null until set, but the primitive points, experience and
     * isAbleInvoice default to zero, so an unfilled record cannot tell a real zero from a missing
     * value in those fields.
     */
    private Long id;
    //店名称
    private String merchantName;
    //联系人姓名
    private String contactPersonName;
    //登录密码
    private String loginPass;
    //电话
    private String telephone;
    //地址
    private String address;
    //省名称
    private String provinceName;
    //省id
    private Integer provinceId;
    //城市名称
    private String cityName;
    //城市ID
    private Integer cityId;
    //当前用户定位城市
    private Integer currentCityId;
    //所在商行id
    private Integer shopId;
    //区名称
    private String districtName;
    //区id
    private Integer districtId;
    //街道名称
    private String streetName;
    //街道id
    private Integer streetId;
    //备注
    private String comment;
    //资格状态
    private String qualificationStatus;
    //门店图片URL
    private String storePreviewImageURL;
    //营业执照URL
    private String businessLicenceImageURL;
    //身份证正面URL
    private String idCerFrontImageURL;
    //身份证反面URL
    private String idCerBackImageURL;
    //邀请人手机号
    private String inviterSalesmanTelephone;
    //cod特权
    private String codPrivilage;
    //是否停用
    private Boolean disabled;
    //注册时间
    private Timestamp registerTime;
    //当前积分
    private float points;
    //当前经验值
    private float experience;
    //用户等级编号
    private String userLevelId;
    //用户等级名称
    private String userLevelName;
    //微信 openid
    private String wxOpenId;
    //微信 昵称
    private String wxNickName;
    //微信 头像
    private String wxHeadImgURL;
    //能否申请发票
    private int isAbleInvoice;
}
