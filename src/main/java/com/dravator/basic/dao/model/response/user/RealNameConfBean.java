/*
 * Three public string lists, nationality, idType and employment, with no logic of their own.
 */
package com.dravator.basic.dao.model.response.user;

import java.util.List;

public class RealNameConfBean {


    public List<String> nationality;
    public List<String> idType;
    public List<String> employment;
}
