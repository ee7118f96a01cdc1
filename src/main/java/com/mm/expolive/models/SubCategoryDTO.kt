/*
 * Empty placeholder class with no fields, members or serialized keys.
 */
package com.mm.expolive.models

class SubCategoryDTO {
}
