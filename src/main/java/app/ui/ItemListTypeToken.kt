package app.ui

import com.google.gson.reflect.TypeToken
import com.mm.expolive.models.ItemVO

/** A TypeToken representing a list of [ItemVO] */
class ItemListTypeToken : TypeToken<List<ItemVO>>()
