/*
 * Gson type token for reading a JSON array as ArrayList<ModelMerchandise>.
 */
package com.lorvera.chronogreen.activities

import com.lorvera.chronogreen.models.ModelMerchandise
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class MerchandiseListTypeToken : TypeToken<ArrayList<ModelMerchandise>>()
