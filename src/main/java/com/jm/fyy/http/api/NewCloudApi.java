/*
 * Newcomer package URLs: one to fetch the package and one to accept it.
 */
package com.jm.fyy.http.api;

public class NewCloudApi extends BaseCloudApi {
    //新手礼包
    public static String newPackageGetNewPackage = getHttpUrl("new/package/getNewPackage");
    public static String newPackageAcceptNewPackage = getHttpUrl("new/package/acceptNewPackage");
}
