/*
 * Pulls two text fields out of an XML reply with Android's XmlPullParser into a FuYouResponseDTO.
 * Its fields start as "", so a reply without a tag leaves "" rather than null.
 */
package com.qc.yyj.conpoment.utils;

import android.util.Xml;

import com.qc.yyj.entity.FuYouResponseDTO;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

/**
 * Reads Fuiou's reply XML.
 */
public class XmlPullUtils {

    /** RESPONSECODE and RESPONSEMSG of the reply; a reply that can't be read gives code "-1". */
    public static FuYouResponseDTO getResponse(String xml) {
        FuYouResponseDTO dto = new FuYouResponseDTO();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "RESPONSECODE".equals(parser.getName())) {
                    // nextText reads the element's text and leaves the parser on its end tag; a
                    // repeated tag overwrites the earlier value.
                    dto.setRESPONSECODE(parser.nextText());
                } else if (event == XmlPullParser.START_TAG && "RESPONSEMSG".equals(parser.getName())) {
                    dto.setRESPONSEMSG(parser.nextText());
                }
            }
        } catch (Exception e) {
            // A failure partway through still replaces any value already read.
            dto.setRESPONSECODE("-1");
            dto.setRESPONSEMSG("支付结果解析失败");
        }
        return dto;
    }
}
