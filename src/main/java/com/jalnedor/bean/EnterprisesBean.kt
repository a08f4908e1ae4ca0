package com.jalnedor.bean

import java.io.Serializable

/**
 * Enterprise item at publish article
 */
class EnterprisesBean : Serializable {

    /*
     * entity id
     */
    var id: Long = 0L

    /*
     * entity type
     * (0-business, 1-supplier, 2-buyer, 3-service provider, 4-distribution enterprise, 5-importation company, 6-government department, 7-scientific research unit, 8-enterprice group, 9-industry association)
     * (type=6,7 equal to InstitutionBean item, type=8,9 equal to EntrepriseGroupBean item)
     */
    var type = 0

    /*
     * enterprise(user id)id
     */
    var userId: Long = 0L

    /*
     * enterprise bio
     */
    var bio: String = ""

    /*
     * enterprise icon(SmalI)
     */
    var icon: String = ""

    /*
     * industry id(In order to jump to Newspaper Express columns)
     */
    var industryId: String = ""

    /*
     * enterprise name
     */
    var name: String = ""

}
