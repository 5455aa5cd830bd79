/*
 * Groups two lists: experience growth records and merchant experience snapshots.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class VipExperienceDetailBean implements Serializable {
    private List<ExperienceGrowthBean> experienceGrowthRecord;
    private List<ExperienceSnapshotBean> merchantExperienceSnapshot;
}
