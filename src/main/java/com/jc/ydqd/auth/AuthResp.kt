/*
 * Carries a user's identity-verification data between the server response, local storage and
 * Android components. The server fills the *Path image fields and the refusal details, and the
 * same object records how far the user has got through the steps. Parcelable support is written by
 * hand, so the Parcel constructor must read fields in exactly the order writeToParcel writes them:
 * the two Ints first, then the Strings. isRefuseList is not part of the parcel, so an instance
 * rebuilt from a Parcel always has it null.
 */
package com.jc.ydqd.auth

import android.os.Parcel
import android.os.Parcelable

/**
 * steps is the page index the auth flow resumes on; UserAuthActivity resets it to 0 whenever the
 * server returns a review result.
 */
open class AuthResp(var steps: Int,
               var userId: String?,
               var phone: String?) : Parcelable {
    /* phone string 手机号
     userName string 姓名
     idNumber string 身份证号
     city string 所在城市
     cityCode string 城市编码
     province string 所在省份
     provinceCode string 省份编码
     orgType string 机构类型
     orgName string 机构名称
     sfzzmImg string 身份证正面路径
     sfzfmImg string 身份证反面路径 */

    var name: String? = ""
    var userName: String? = ""
    var idNumber: String? = ""
    var city: String? = ""
    var cityCode: String? = ""
    var province: String? = ""
    var provinceCode: String? = ""
    var orgType: String? = ""
    var orgName: String? = ""
    var sfzzmImg: String? = ""
    /**
     * Each image comes as a pair: the plain field and its *Path twin. UserAuthActivity copies
     * every *Path value into the plain field when a reviewed result arrives.
     */
    var sfzzmImgPath: String? = ""
    var sfzfmImg: String? = ""
    var sfzfmImgPath: String? = ""
    var sfzscImg: String? = ""
    var sfzscImgPath: String? = ""
    var zzzmGpImg: String? = ""
    var zzzmGpImgPath: String? = ""
    var zzzmMpImg: String? = ""
    var zzzmMpImgPath: String? = ""
    //审核状态，3 为审核被拒绝
    var isCheck: Int = 0
    //拒绝的原因列表 1姓名 2身份证号 3身份证正面 4身份证反面 5身份证手持 7所在城市 8机构类型 9机构名称10工牌11名片
    var isRefuseList: MutableList<Int>? = null

    /**
     * Calls the primary constructor with 0 and nulls, then overwrites every parceled field. A new
     * field needs a read here and a write at the same position in writeToParcel, or every later
     * value shifts.
     */
    constructor(parcel: Parcel) : this(0, null, null) {
        steps = parcel.readInt()
        isCheck = parcel.readInt()
        userId = parcel.readString()
        phone = parcel.readString()
        name = parcel.readString()
        userName = parcel.readString()
        idNumber = parcel.readString()
        city = parcel.readString()
        cityCode = parcel.readString()
        province = parcel.readString()
        provinceCode = parcel.readString()
        orgType = parcel.readString()
        orgName = parcel.readString()
        sfzzmImg = parcel.readString()
        sfzzmImgPath = parcel.readString()
        sfzfmImg = parcel.readString()
        sfzfmImgPath = parcel.readString()
        sfzscImg = parcel.readString()
        sfzscImgPath = parcel.readString()
        zzzmGpImg = parcel.readString()
        zzzmGpImgPath = parcel.readString()
        zzzmMpImg = parcel.readString()
        zzzmMpImgPath = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(steps)
        parcel.writeInt(isCheck)
        parcel.writeString(userId)
        parcel.writeString(phone)
        parcel.writeString(name)
        parcel.writeString(userName)
        parcel.writeString(idNumber)
        parcel.writeString(city)
        parcel.writeString(cityCode)
        parcel.writeString(province)
        parcel.writeString(provinceCode)
        parcel.writeString(orgType)
        parcel.writeString(orgName)
        parcel.writeString(sfzzmImg)
        parcel.writeString(sfzzmImgPath)
        parcel.writeString(sfzfmImg)
        parcel.writeString(sfzfmImgPath)
        parcel.writeString(sfzscImg)
        parcel.writeString(sfzscImgPath)
        parcel.writeString(zzzmGpImg)
        parcel.writeString(zzzmGpImgPath)
        parcel.writeString(zzzmMpImg)
        parcel.writeString(zzzmMpImgPath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthResp> {
        override fun createFromParcel(parcel: Parcel): AuthResp {
            return AuthResp(parcel)
        }

        override fun newArray(size: Int): Array<AuthResp?> {
            return arrayOfNulls(size)
        }
    }


}
