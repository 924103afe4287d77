package com.gartaria.response.model

// The "fields" object of Url; no member is read.
class Fields
