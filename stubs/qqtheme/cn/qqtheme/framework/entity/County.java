// Stand-in for the qqtheme pickers (cn.qqtheme.framework): a county or district.
package cn.qqtheme.framework.entity;

/** JSON: {"areaId":..., "areaName":...}. */
public class County extends Area {
}
